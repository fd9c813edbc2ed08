package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.branono.memeshorts.home.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.common.DataBinderMapperImpl());
    addMapper(new com.draledor.base.DataBinderMapperImpl());
    addMapper(new com.draledor.player.view.DataBinderMapperImpl());
  }
}

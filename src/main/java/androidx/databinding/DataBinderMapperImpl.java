/*
 * Collects the data binding mappers of ten modules into one MergedDataBinderMapper, so a layout
 * from any of them can be matched to its binding class.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only code inside androidx.databinding creates it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.branono.memeshorts.home.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.common.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.ellatia.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.shorts.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.login.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.main.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.mylist.DataBinderMapperImpl());
    addMapper(new com.branono.memeshorts.profile.DataBinderMapperImpl());
    addMapper(new com.draledor.base.DataBinderMapperImpl());
    addMapper(new com.draledor.player.view.DataBinderMapperImpl());
  }
}

package app.util.stubs;

// 空存根类
public final class EmptyStubK {
}

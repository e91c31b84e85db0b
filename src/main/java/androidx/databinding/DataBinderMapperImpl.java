package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name (AGP generates it into the app).
 * It must sit in package androidx.databinding and be called DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kr.com.zalvonix.voicediary.DataBinderMapperImpl());
  }
}

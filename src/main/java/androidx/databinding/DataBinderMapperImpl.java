package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's mapper with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelbevik.android.kisahmuslim.DataBinderMapperImpl());
  }
}

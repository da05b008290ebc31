package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it hands on to the app's mapper, which lists the mappers
 * of the libraries with layouts of their own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorvarix.android.up.DataBinderMapperImpl());
  }
}

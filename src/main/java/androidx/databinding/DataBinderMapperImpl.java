package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It merges the app module's mapper, which in turn brings in
 * the mappers of com.ralvitra.library_base and of the data binding adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvitra.user.DataBinderMapperImpl());
  }
}

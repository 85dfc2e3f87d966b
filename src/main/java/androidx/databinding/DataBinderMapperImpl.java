package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil loads by name, as the data binding compiler generates it:
 * it adds the app module's mapper, which brings the other modules' mappers through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrono.hily.DataBinderMapperImpl());
  }
}

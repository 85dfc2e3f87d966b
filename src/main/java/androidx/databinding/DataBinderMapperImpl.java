package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil loads by name. The data binding compiler generates it with
 * the app module's mapper, which brings the other modules' mappers through collectDependencies().
 * Here the mappers are named by their packages rather than constructed, so each is found once its
 * module is in the build; a package whose mapper is not there yet is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dorrono.hily");
    addMapper("com.dorrono.call");
    addMapper("com.dorrono.common");
    addMapper("com.dorrono.login");
    addMapper("com.dorrono.mine");
    addMapper("com.dorrono.partyroom");
  }
}

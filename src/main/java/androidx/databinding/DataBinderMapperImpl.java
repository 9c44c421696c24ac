package androidx.databinding;

/**
 * The app's root mapper, as the data-binding build generates it: the template module's mapper
 * and, through its dependencies, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only this mapper is added; the merged mapper pulls in every other module's mapper through
    // its collectDependencies().
    addMapper(new com.example.template.DataBinderMapperImpl());
  }
}

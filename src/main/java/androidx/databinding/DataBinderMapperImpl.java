package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil uses: the app module's mapper and, through it,
 * every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welnofen.translationn.DataBinderMapperImpl());
  }
}

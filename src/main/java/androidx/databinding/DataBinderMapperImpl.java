package androidx.databinding;

/**
 * Written by hand in the form data binding generates, since no processor runs: DataBindingUtil
 * loads this class, and it hands each layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrovia.magicmods.DataBinderMapperImpl());
  }
}

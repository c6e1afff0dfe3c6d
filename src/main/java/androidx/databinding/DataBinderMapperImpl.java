/*
 * Registers the app's mapper with the merged mapper in the constructor, so lookups made through
 * this root reach the app's layouts.
 */
package androidx.databinding;

/**
 * The root mapper DataBindingUtil uses: the app's own mapper and, through addMapper, every mapper
 * it depends on (the common library's and the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.wlanpass.DataBinderMapperImpl());
    }
}

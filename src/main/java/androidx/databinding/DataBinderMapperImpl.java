/*
 * Merges just one mapper, the app's own, which the constructor adds when DataBindingUtil creates
 * this class.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding build normally generates it
 * to hand on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvedex.app.android.DataBinderMapperImpl());
    }
}

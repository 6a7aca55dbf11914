/*
 * The constructor adds the app core module's generated mapper, the one mapper registered here.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as data binding generates it: DataBindingUtil asks it for every layout,
 * and it hands on to the app's own mapper and that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanletec.core.DataBinderMapperImpl());
    }
}

/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes for an
 * app: the merged mapper DataBindingUtil asks, holding the app's own mapper and, through it, the rest.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cylarix.loseweight.DataBinderMapperImpl());
    }
}

/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes for an
 * app: the merged mapper DataBindingUtil asks, holding the app's own mapper and, through it, the rest.
 * The app's mapper is found by name, as it joins the build only after every binding class it names.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.cylarix.loseweight.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // Not in the build yet: no layout binds until it is, but the app still starts.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapperImpl cannot be made", e);
        }
    }
}

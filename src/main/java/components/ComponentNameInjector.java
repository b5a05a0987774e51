package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import componentmodel.Component;
import componentmodel.ComponentRegistrarProcessor;

import factories.ComponentFactory;

/**
 * Processes the components of a ComponentRegistrar: every component
 * that has a name is rebuilt with its factory wrapped in a
 * ComponentFactory for that name.
 */
public final class ComponentNameInjector implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> orig = componentRegistrar.getComponents();
        // A new list is built in the registrar's order, and the registrar's own list is not
        // modified.
        List<Component<?>> decorated = new ArrayList<>();
        for(Component<?> component : orig) {
            final String name = component.name;
            // Unnamed components are kept as they are. A named one is rebuilt with every field
            // copied except the factory, which wraps the original component.
            if(name != null) {
                ComponentFactory factory = new ComponentFactory(name, component, 1);
                component = new Component<>(name, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, factory, component.publishedEvents);
            }
            decorated.add(component);
        }
        return decorated;
    }

}

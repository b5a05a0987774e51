/*
 * Component factory whose kind, fixed at construction, chooses what create() returns for the
 * container. Kind 0 delegates to AbtRegistrar.a with the container, and any other kind returns
 * ExecutorsRegistrar.b.get() as a ScheduledExecutorService. The two static instances cover both
 * cases.
 */
package app.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import l2.ComponentContainer;
import l2.ComponentFactory;

public final class ComponentFactoryImpl implements ComponentFactory {
        public static final ComponentFactoryImpl executorFactory = new ComponentFactoryImpl(1);
        public static final ComponentFactoryImpl abtFactory = new ComponentFactoryImpl(0);

        public ComponentFactoryImpl(int kind) {
            this.kind = kind;
        }

        // Selects which component create() returns.
        public final int kind;

    @Override // l2.ComponentFactory
        public final Object create(ComponentContainer componentContainer) {
            switch (this.kind) {
                case 0:
                    return AbtRegistrar.a(componentContainer);
                default:
                    // Every kind except 0 lands here, not only 1.
                    return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
        }
    }

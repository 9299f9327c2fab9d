// Stand-in for Forge's EventBus: calls the registered classes' static @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Method> handlers = new ArrayList<>();

    /**
     * Registering a class twice subscribes its methods twice here; Forge ignores a repeated
     * target.
     */
    public void register(Class<?> target)
    {
        for (Method method : target.getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class))
                handlers.add(method);
        }
    }

    public void post(Object event)
    {
        for (Method method : handlers)
        {
            try
            {
                method.invoke(null, event);
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }
}

// Stand-in of the Bukkit API: hands events to the registered handlers and holds the permissions.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Consumer<Object>> handlers = new ArrayList<>();
    private final Map<String, Permission> permissions = new HashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                Class<?> type = method.getParameterTypes()[0];
                handlers.add(event -> {
                    if (type.isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        }
    }

    public void callEvent(Object event) {
        for (Consumer<Object> handler : handlers) {
            handler.accept(event);
        }
    }

    public void addPermission(Permission perm) {
        permissions.put(perm.getName(), perm);
    }

    public Permission getPermission(String name) {
        return permissions.get(name);
    }
}

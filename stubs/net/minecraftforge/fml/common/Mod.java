// Stand-in for Forge's Mod annotation, which marks a mod's main class.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();

    /**
     * Lacks the runtime retention Forge's has, so reflection cannot find this annotation.
     */
    @interface EventHandler
    {
    }
}

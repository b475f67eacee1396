// Stand-in: the Curios API entry point.
package top.theillusivec4.curios.api;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    public static final java.util.Map<Object, ICuriosItemHandler> INVENTORIES = new java.util.WeakHashMap<>();

    /**
     * Finds only entities put into INVENTORIES.
     */
    public static java.util.Optional<ICuriosItemHandler> getCuriosInventory(Object entity) { return java.util.Optional.ofNullable(INVENTORIES.get(entity)); }
}

/*
 * Wraps another DataSerializers and records each id registered through it, so that disposing
 * removes those serializers from the game table again. Lookups pass straight to the wrapped
 * instance and are not tracked.
 */
package dev.welsario.clientapi.impl.entity;

import dev.welsario.clientapi.entity.DataSerializer;
import dev.welsario.clientapi.entity.DataSerializers;
import dev.welsario.clientapi.proxy.Disposable;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.cristalix.AsyncCatcher;

public final class ProxyingDataSerializers extends Disposable implements DataSerializers {
  /**
   * Ids are kept in registration order, and registering the same id twice records it twice.
   */
  private final IntList registered = new IntArrayList();
  private final DataSerializers handle;

  public ProxyingDataSerializers(DataSerializers handle) {
    this.handle = handle;
  }

  @Override
  public void register(DataSerializer<?> dataSerializer, int id) {
    checkDispose();
    AsyncCatcher.catchOp("data serializers registration");
    handle.register(dataSerializer, id);
    // The id is recorded only after the wrapped register returns, so a registration that throws is
    // never removed on dispose.
    registered.add(id);
  }

  @Override
  public DataSerializer<?> getSerializer(int id) {
    return handle.getSerializer(id);
  }

  @Override
  public int getId(DataSerializer<?> dataSerializer) {
    return handle.getId(dataSerializer);
  }

  @Override
  protected void doDispose() {
    IntList registered = this.registered;
    for (int i = 0, j = registered.size(); i < j; i++) {
      // Removal goes to the game's static table directly, not through the wrapped handle.
      net.minecraft.network.datasync.DataSerializers.removeSerializer(registered.getInt(i));
    }
    // Emptying the list means a second dispose finds no ids to remove.
    registered.clear();
  }
}

/*
 * Forwards each Timer call to the wrapped delegate. Only setTickLength calls checkDispose first,
 * so the read methods keep forwarding without that check. doDispose is empty because the proxy
 * holds nothing of its own to release.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.game.Timer;

/**
 * Proxy for {@link Timer}.
 */
public final class ProxyingTimer extends Disposable implements Timer {
    private final Timer delegate;

    /**
     * Nothing to release: this proxy records no threads, services or listeners.
     */
    @Override
    protected void doDispose() {
    }

    @Override
    public int getElapsedTicks() {
        return delegate.getElapsedTicks();
    }

    @Override
    public float getRenderPartialTicks() {
        return delegate.getRenderPartialTicks();
    }

    @Override
    public float getElapsedPartialTicks() {
        return delegate.getElapsedPartialTicks();
    }

    @Override
    public long lastSyncSysClock() {
        return delegate.lastSyncSysClock();
    }

    @Override
    public float getTickLength() {
        return delegate.getTickLength();
    }

    @Override
    public void setTickLength(float tickLength) {
        checkDispose();
        delegate.setTickLength(tickLength);
    }

    public ProxyingTimer(Timer delegate) {
        this.delegate = delegate;
    }

    // Methods not forwarded directly to the delegate
    private interface Exclude {
        /**
         * Listed because setTickLength adds a checkDispose step rather than forwarding as is.
         */
        void setTickLength(float tickLength);
    }
}

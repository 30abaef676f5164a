/*
 * Gives access to the OblavanClient and a callback for watchdog reports.
 */
package ru.oblavan.client.internal;

import ru.oblavan.client.OblavanClient;

public interface IMinecraft {

    OblavanClient getClient();

    void onWatchdogReport();
}

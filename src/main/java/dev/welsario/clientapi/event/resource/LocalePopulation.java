/*
 * Non-cancellable event that hands listeners a Locale through one getter, with no setter to
 * replace it.
 */
package dev.welsario.clientapi.event.resource;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.language.Locale;

public interface LocalePopulation extends Event {
    EventBus<LocalePopulation> BUS = null;

    Locale getLocale();
}

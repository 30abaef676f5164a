/*
 * Event object holding the locale passed to the Lombok-generated constructor; getLocale returns
 * that same locale, and the final field keeps it from being swapped later.
 */
package dev.welsario.clientapi.impl.event.resource;

import dev.welsario.clientapi.language.Locale;

import lombok.RequiredArgsConstructor;

/**
 * Implementation of {@link dev.welsario.clientapi.event.resource.LocalePopulation}
 */
@RequiredArgsConstructor
public final class LocalePopulation implements dev.welsario.clientapi.event.resource.LocalePopulation {
	private final Locale locale;

	@Override
	public Locale getLocale() {
		return locale;
	}
}

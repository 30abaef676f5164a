/*
 * Adds and removes log4j appenders on the configuration behind the given logger, looking that
 * configuration up again on each call.
 */
package dev.welsario.clientapi.impl.logging;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.logging.LoggingManagement;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.config.AbstractConfiguration;

public final class ClientLoggingManagement implements LoggingManagement {
	private final Logger logger;

	public ClientLoggingManagement(Logger logger) {
		this.logger = logger;
	}

	@Override
	public void addAppender(Appender appender) {
		getConfiguration().addAppender(appender);
	}

	@Override
	public void removeAppender(Appender appender) {
		// Removal goes by name, so whatever appender is currently registered under this appender's
		// name is removed, even if it is a different instance.
		getConfiguration().removeAppender(appender.getName());
	}

	private AbstractConfiguration getConfiguration() {
		return ClientUtil.getConfiguration(logger);
	}
}

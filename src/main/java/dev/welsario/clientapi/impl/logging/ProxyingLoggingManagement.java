/*
 * Wraps another LoggingManagement and records the appenders added through it, so that dispose can
 * take them off the logger's configuration again. An appender counts only while the configuration
 * maps its name to that exact instance.
 */
package dev.welsario.clientapi.impl.logging;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.logging.LoggingManagement;
import dev.welsario.clientapi.proxy.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.config.AbstractConfiguration;

public final class ProxyingLoggingManagement extends Disposable implements LoggingManagement {
	private final List<Appender> appenders = new ArrayList<>(2);
	private final Logger logger;
	private final LoggingManagement delegate;

	public ProxyingLoggingManagement(Logger logger, LoggingManagement delegate) {
		this.logger = logger;
		this.delegate = delegate;
	}

	@Override
	public void addAppender(Appender appender) {
		checkDispose();
		delegate.addAppender(appender);
		// The appender is recorded only if this very instance is registered under its name after
		// the delegate's add.
		if (isAppenderSet(appender)) {
			appenders.add(appender);
		}
	}

	@Override
	public void removeAppender(Appender appender) {
		checkDispose();
		// If another instance now holds the name, nothing is removed: with B registered as "file"
		// after A, removeAppender(A) does nothing and B stays in place.
		if (isAppenderSet(appender)) {
			delegate.removeAppender(appender);
			appenders.remove(appender);
		}
	}

	@Override
	protected void doDispose() {
		AbstractConfiguration configuration = ClientUtil.getConfiguration(logger);
		List<Appender> appenders = this.appenders;
		for (int i = 0, size = appenders.size(); i < size; i++) {
			Appender appender = appenders.get(i);
			String name = appender.getName();
			// Only remove appenders that were not replaced by someone else
			if (configuration.getAppender(name) == appender) {
				configuration.removeAppender(name);
			}
		}
		appenders.clear();
	}

	private boolean isAppenderSet(Appender appender) {
		return ClientUtil.getConfiguration(logger).getAppender(appender.getName()) == appender;
	}
}

/*
 * Each method constructs a new provider on every call and returns an iterator over a one-element
 * list holding it, the form a ServiceLoader lookup would yield.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

// Fixed service lists used in place of ServiceLoader lookups.
public final class ServiceLoaders {

	public static Iterator<CoroutineExceptionHandler> exceptionHandlers() {

		try {

			return Arrays.<CoroutineExceptionHandler>asList(

					new AndroidExceptionPreHandler()

			).iterator();

		} catch (Throwable e) {

			// Any Throwable from constructing the provider is rethrown as
			// ServiceConfigurationError with the original as its cause, the error type
			// ServiceLoader iteration raises.
			throw new ServiceConfigurationError(e.getMessage(), e);

		}

	}

	public static Iterator<MainDispatcherFactory> dispatcherFactories() {

		try {

			return Arrays.<MainDispatcherFactory>asList(

					new AndroidDispatcherFactory()

			).iterator();

		} catch (Throwable e) {

			// Same wrapping as in exceptionHandlers.
			throw new ServiceConfigurationError(e.getMessage(), e);

		}

	}

}

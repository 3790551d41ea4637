/*
 * Builds a TrackerDelegate from a class spec, first through the shared ClassInflator and, if that
 * throws, by reflectively calling the class's public Context constructor with the stored context.
 * A null spec or a failed fallback returns null, so callers must handle null.
 */
package app.tracker;

import android.content.Context;

import androidx.annotation.Nullable;

import app.core.util.reflection.ClassInflator;
import app.core.util.reflection.ClassSpec;

import java.lang.reflect.Constructor;

public class TrackerDelegateFactory {
  public static final Logger logger = Logger.create("Telemetry");

  public final Context context;

  public TrackerDelegateFactory(Context context) {
    this.context = context;
  }

  @Nullable
  public TrackerDelegate createDelegate(@Nullable ClassSpec<? extends TrackerDelegate> delegateInfo) {
    // Holds the fallback's exception so the single error log after the branches can report it.
    Throwable failure;
    if (delegateInfo != null) {
      try {
        logger.debug("Created tracker delegate");
        return ClassInflator.getInstance().inflate(delegateInfo);
      } catch (Throwable all) {
        // Fall back to constructing the delegate reflectively with a Context argument.
        try {
          Class<?> delegateClass = Class.forName(delegateInfo.getClassName());
          Constructor<?> constructor = delegateClass.getConstructor(Context.class);
          logger.debug("Created tracker delegate");
          // Needs a public one-Context constructor; a missing constructor, a throwing one or a
          // failed cast all land in the catch below.
          return (TrackerDelegate) constructor.newInstance(context);
        } catch (Throwable ex) {
          failure = ex;
        }
      }
    } else {
      try {
        logger.debug("Set tracker delegate to null");
        return null;
      } catch (Throwable ex) {
        failure = ex;
      }
    }
    logger.error(failure, "Failed to create delegate");
    return null;
  }
}

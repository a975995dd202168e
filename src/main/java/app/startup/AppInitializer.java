package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import app.util.Animatable;

import com.arccalculator.brickarchcalculator.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Runs the initializers named in the given metadata, creating the
 * dependencies of each one before it.
 */
public final class AppInitializer
{
	public final Context appContext;

	public final HashSet discoveredClasses;
	public final HashMap instances;

	public static final Object instanceLock = new Object();
	public static volatile AppInitializer instance;

	public AppInitializer(Context context)
	{
		// Only the application context is kept, so a passed Activity is not retained by this
		// singleton.
		this.appContext = context.getApplicationContext();
		this.discoveredClasses = new HashSet();
		this.instances = new HashMap();
	}

	public static AppInitializer getInstance(Context context)
	{
		// Double-checked locking: instance is volatile, so the unlocked read never sees a
		// half-built object, and the lock lets only one thread construct it.
		if (instance == null)
		{
			synchronized (instanceLock)
			{
				if (instance == null)
				{
					instance = new AppInitializer(context);
				}
			}
		}

		return instance;
	}

	public final Object initialize(Class component, HashSet initializing)
	{
		boolean tracing = Animatable.isTraceEnabled();

		try
		{
			if (tracing)
			{
				Trace.beginSection(component.getSimpleName());
			}

			// initializing holds the components on the current dependency path. Seeing one again
			// means a cycle. Inside a nested call the exception is caught by the caller and
			// wrapped in StartupException.
			if (initializing.contains(component))
				throw new IllegalStateException(
						String.format("Cannot initialize %s. Cycle detected.", component.getName()));

			HashMap registry = instances;
			Object instance;
			if (!registry.containsKey(component))
			{
				initializing.add(component);

				try
				{
					// Each component needs a no-argument constructor and must implement
					// Initializer. Otherwise the failure is wrapped in StartupException.
					Object constructed = component.getDeclaredConstructor().newInstance();
					Initializer initializer = (Initializer) constructed;

					List dependencies = initializer.dependencies();
					if (!dependencies.isEmpty())
					{
						Iterator iterator = dependencies.iterator();

						while (iterator.hasNext())
						{
							Class clazz = (Class) iterator.next();
							// Dependencies already in the registry are reused and not created
							// again.
							if (!registry.containsKey(clazz))
							{
								initialize(clazz, initializing);
							}
						}
					}

					instance = initializer.create(appContext);
					// The component leaves the path and is cached only after create succeeds.
					initializing.remove(component);
					registry.put(component, instance);
				}
				catch (Throwable throwable)
				{
					throw new StartupException(throwable);
				}
			}
			else
			{
				instance = registry.get(component);
			}

			return instance;
		}
		finally
		{
			Trace.endSection();
		}
	}

	public final void discoverComponents(Bundle metadata)
	{
		String markerValue = appContext.getString(R.string.androidx_startup);
		// Null metadata does nothing. discoveredClasses is never cleared, so it accumulates over
		// repeated calls.
		if (metadata != null)
		{
			try
			{
				HashSet ordering = new HashSet();
				Iterator iterator = metadata.keySet().iterator();

				while (iterator.hasNext())
				{
					String key = (String) iterator.next();
					String markerMatch = metadata.getString(key, null);
					// Only keys whose value equals the androidx_startup string and that name an
					// Initializer subtype are run. Other classes are ignored.
					if (markerValue.equals(markerMatch))
					{
						Class<Initializer> initializerClass = Initializer.class;
						// A key naming a missing class aborts the whole run, wrapped in StartupException.
						Class<?> candidate = Class.forName(key);

						if (initializerClass.isAssignableFrom(candidate))
						{
							discoveredClasses.add(candidate);
						}
					}
				}

				Iterator discovered = discoveredClasses.iterator();

				while (discovered.hasNext())
				{
					Class clazz = (Class) discovered.next();
					initialize(clazz, ordering);
				}
			}
			catch (ClassNotFoundException exception)
			{
				throw new StartupException(exception);
			}
		}
	}
}

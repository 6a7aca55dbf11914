/*
 * Checks two things. First, ListenerRegistry's chained add methods store each listener with its
 * executor in a separate set per listener kind. Second, the providers return what they wrap or
 * read: CallbackSetFactory builds a LoadedListenerSet around the provided set, and ConfigProvider
 * reads its AdConfig from its source.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.g1_2;

import org.junit.Test;

import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerRegistryTest {
	@Test
	public void registersEachListenerWithItsExecutor() {
		Executor executor = ConstantsHolder.defaultExecutor;
		AdClickListener click = new AdClickListener() {
		};
		TaskCallback done = () -> {
		};
		// Each add method returns the registry, so the calls chain. Kinds never added, such as
		// failed listeners, stay empty.
		ListenerRegistry registry = new ListenerRegistry()
				.addClickListener(click, executor)
				.addTaskCallback(done, executor)
				.addOpenedListener(new AdOpenedListener() {
				}, executor);

		// Each set entry is a ListenerPair, so the listener and the executor it must run on are
		// kept together.
		ListenerPair<AdClickListener> pair = registry.clickListeners.iterator().next();
		assertSame(click, pair.listener);
		assertSame(executor, pair.executor);
		assertSame(done, registry.taskCallbacks.iterator().next().listener);
		assertEquals(1, registry.openedListeners.size());
		assertEquals(0, registry.failedListeners.size());
	}

	@Test
	public void factoryWrapsTheProvidedSetAndConfigIsReadFromTheSource() {
		ListenerPair<AdLoadedListener> loaded = new ListenerPair<>(new AdLoadedListener() {
		}, ConstantsHolder.defaultExecutor);
		LoadedListenerSet set = (LoadedListenerSet) new CallbackSetFactory(new SetInstanceProvider<>(loaded)).get();
		assertEquals(Set.of(loaded), set.listeners);

		AdConfig config = new AdConfig();
		g1_2[] source = {new g1_2(config)};
		// The source supplier is read again on every get. Replacing source[0] therefore changes
		// the next result without rebuilding the provider.
		ConfigProvider provider = new ConfigProvider(new AdModule(), () -> source[0]);
		assertSame(config, provider.get());
		AdConfig next = new AdConfig();
		source[0] = new g1_2(next);
		assertSame(next, provider.get());
	}
}

/*
 * Declares Client, whose one method receives a BindingSession builder to attach to.
 */
package binding;

public interface BindingHost {
	interface Client {
		void attachTo(BindingSession.Builder builder);
	}
}

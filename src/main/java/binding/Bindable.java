/*
 * Marker type with no methods; BindingSession builders collect its instances.
 */
package binding;

public interface Bindable {
}

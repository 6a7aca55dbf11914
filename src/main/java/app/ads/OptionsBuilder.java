/*
 * Builder for OptionsMessage, starting from its shared default instance.
 */
package app.ads;

final public class OptionsBuilder extends LiteBuilder<OptionsMessage, OptionsBuilder> {
	public OptionsBuilder() {
		super(OptionsMessage.getDefaultInstance());
	}
}

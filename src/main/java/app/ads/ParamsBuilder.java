/*
 * Builder for ParamsMessage, starting from its shared default instance.
 */
package app.ads;

final public class ParamsBuilder extends LiteBuilder<ParamsMessage, ParamsBuilder> {
	public ParamsBuilder() {
		super(ParamsMessage.getDefaultInstance());
	}
}

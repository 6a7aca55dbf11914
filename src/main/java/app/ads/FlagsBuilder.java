/*
 * Builder for FlagsMessage. Each mutator runs copyOnWrite once after a build, then clears isBuilt
 * so that later edits skip the copy.
 */
package app.ads;

public final class FlagsBuilder extends LiteBuilder<FlagsMessage, FlagsBuilder> {
	public FlagsBuilder() {
		super(FlagsMessage.getDefaultInstance());
	}

	// Add the specified value to myOptions
	public final FlagsBuilder addEntry(FlagEntry option) {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		// The change is made through the static FlagsMessage helper on the builder's current
		// instance.
		FlagsMessage.addEntry(this.instance, option);
		return this;
	}

	public final FlagsBuilder clearOptions() {
		if (isBuilt) {
			copyOnWrite();
			isBuilt = false;
		}
		FlagsMessage.clearOptions(this.instance);
		return this;
	}
}

/*
 * Immutable pair of a reward type and an amount, set once in the constructor and read through
 * getters.
 */
package app.ads;

/** The reward item of a rewarded ad, as its binder gives it. */
public final class RewardItemBinder {
	public final String type;
	public final int amount;

	public RewardItemBinder(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public String getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}
}

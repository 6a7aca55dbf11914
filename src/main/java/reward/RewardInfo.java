/*
 * Two read-only accessors that describe a reward: a type string and an integer amount.
 */
package reward;

public interface RewardInfo {
	String getType();

	int getAmount();
}

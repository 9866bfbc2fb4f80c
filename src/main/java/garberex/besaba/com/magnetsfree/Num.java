package garberex.besaba.com.magnetsfree;

/**
 * A counter that is handed around by reference; Stopwatch counts its seconds in it.
 */
public class Num {
	private int value;

	public Num(int value) {
		this.value = value;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	/**
	 * Every holder of this same Num sees the new value.
	 */
	public void increment() {
		value++;
	}
}

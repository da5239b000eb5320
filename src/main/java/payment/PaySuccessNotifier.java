/*
 * Keeps a single static callback; notifySuccess runs it only when one is set.
 */
package payment;

public class PaySuccessNotifier {
	private static Runnable listener;

	public static void setListener(Runnable l) {
		listener = l;
	}

	public static void notifySuccess() {
		if (listener != null) {
			listener.run();
		}
	}
}

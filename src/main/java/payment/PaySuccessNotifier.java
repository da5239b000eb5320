package payment;

/** Tells the paying screen, through the listener it sets, that its payment succeeded. */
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

/*
 * Holds a cancel flag and one listener. setCancelListener waits while a cancel is in progress,
 * then swaps in the new listener. If the signal is already canceled, it calls the new listener at
 * once, outside the lock.
 */
package unnamed;

@Deprecated
public final class CancelSignal {
	public interface OnCancelListener {
		void onCancel();
	}

	public boolean cancelInProgress;
	public boolean canceled;
	public OnCancelListener cancelListener;


	public final void setCancelListener(OnCancelListener listener) {
		synchronized (this) {
			while (this.cancelInProgress) {
				try {
					this.wait();
				} catch (InterruptedException ignored) {}
			}

			// Setting the same listener again returns without calling it. A null listener is
			// stored but never called.
			if (this.cancelListener != listener) {
				this.cancelListener = listener;
				if (!this.canceled || listener == null) return;
			} else {
				return;
			}
		}
		// If already cancelled, deliver a canceled signal immediately.
		listener.onCancel();
	}
}

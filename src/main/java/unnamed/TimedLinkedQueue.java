/*
 * A singly linked FIFO of QueueNode, guarded by its own monitor. enqueue appends at the tail and
 * wakes every waiter, poll removes the head without blocking, and pollWithTimeout waits once, for
 * up to the given milliseconds, when empty before polling.
 */
package unnamed;

public final class TimedLinkedQueue {
    public QueueNode head;
    public QueueNode tail;

    public final synchronized void enqueue(QueueNode queueNode) {
        if (queueNode != null) {
            if (this.tail != null) {
                this.tail.next = queueNode;
                this.tail = queueNode;
            } else if (this.head == null) {
                this.tail = queueNode;
                this.head = queueNode;
            } else {
                throw new IllegalStateException("Head present, but no tail");
            }
            notifyAll();
        } else {
            throw new NullPointerException("null cannot be enqueued");
        }
    }

    public final synchronized QueueNode poll() {
        QueueNode node = this.head;
        if (node != null) {
            this.head = node.next;
            // Clearing tail when the last node leaves keeps head and tail null together, which
            // enqueue depends on.
            if (this.head == null) {
                this.tail = null;
            }
        }
        return node;
    }

    public final synchronized QueueNode pollWithTimeout(int i) throws InterruptedException {
        if (this.head == null) {
            // It waits at most once, so a timeout or a wakeup that finds the queue empty returns
            // null. Per Object.wait, a timeout of 0 waits with no limit.
            wait((long) i);
        }
        return poll();
    }
}

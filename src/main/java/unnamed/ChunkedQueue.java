package unnamed;

/**
 * Stores values in linked five-slot arrays; slot 4 of each array holds the next array.
 */
public final class ChunkedQueue<T> {
   public int size;
   public final Object[] firstBlock = new Object[5];
   public Object[] currentBlock = firstBlock;

   public final void add(T value) {
      int idx = this.size;
      // The last slot of a full block links to the next block.
      if(idx == 4) {
         Object[] newBlock = new Object[5];
         this.currentBlock[4] = newBlock;
         this.currentBlock = newBlock;
         idx = 0;
      }

      this.currentBlock[idx] = value;
      idx++;
      this.size = idx;
   }
}

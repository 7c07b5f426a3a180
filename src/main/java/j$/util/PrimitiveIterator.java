/*
 * Iterators over double, int and long values. Each nested interface pairs a boxed next with a
 * primitive nextX method. Each also offers forEachRemaining for both its primitive consumer and a
 * boxed Consumer.
 */
package j$.util;

import j$.util.function.Consumer;
import j$.util.function.DoubleConsumer;
import j$.util.function.IntConsumer;

public abstract interface PrimitiveIterator
  extends java.util.Iterator
{
  /**
   * Takes the action as a plain Object; each nested interface adds typed overloads for its
   * primitive and boxed consumers.
   */
  public abstract void forEachRemaining(Object paramObject);
  
  public static abstract interface OfDouble
    extends PrimitiveIterator
  {
    public abstract void forEachRemaining(Consumer paramConsumer);
    
    public abstract void forEachRemaining(DoubleConsumer paramDoubleConsumer);
    
    /**
     * Boxed counterpart of nextDouble, narrowing the raw Iterator.next return type to Double.
     */
    public abstract Double next();
    
    public abstract double nextDouble();
  }
  
  public static abstract interface OfInt
    extends PrimitiveIterator
  {
    public abstract void forEachRemaining(IntConsumer paramIntConsumer);
    
    public abstract void forEachRemaining(Consumer paramConsumer);
    
    public abstract Integer next();
    
    public abstract int nextInt();
  }
  
  public static abstract interface OfLong
    extends PrimitiveIterator
  {
    public abstract void forEachRemaining(Consumer paramConsumer);
    
    public abstract void forEachRemaining(j$.util.function.LongConsumer paramLongConsumer);
    
    public abstract Long next();
    
    public abstract long nextLong();
  }
}

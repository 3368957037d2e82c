/**
 * A growable list of ints used as a stack. The first push fills the initial slot, and each later
 * push copies the array into one a slot longer. peek returns the last value pushed, or -1 when
 * empty.
 */
public class LineBreaker
{
   int values[] = new int[1];
   int count;
   public void push (int value) 
   {
	   count++;
	   if (count == 1)
	   {
		   values[0] = value;
		   return;
	   }
	   
	   int temp[] = new int[values.length + 1];
	   int i;
	   for (i=0; i<values.length; i++)
	   {
	    temp[i] = values[i];
	   }
	   temp[i] = value;
	   values = temp;   
   }

   public int peek()
   {
	   if (count > 0) return values[values.length-1];
	   else return -1;
   }   

   
   public int[] getValues() {
      return values;
   }
   
   public boolean isEmpty()
   {
	   if (count <= 0) return true;
       else return false;
   }

   public int size()
   {
      return count;
   }
   
   
}

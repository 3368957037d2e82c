/**
 * Decimal number represented as mantissa*10^exponent, with the mantissa stored as a long.
 */
public class Vector2D
{
	/**
	 * Sentinel matched field by field in isNaN; arithmetic does not propagate it specially.
	 */
	private static final Vector2D NAN = new Vector2D(Long.MAX_VALUE, Long.MAX_VALUE);	
	public static final Vector2D  SQRT3 = new Vector2D( 1732050807568877294L,  -18L);
	public static final Vector2D  PI = new Vector2D( 3141592653589793238L,  -18L);

	public static final Vector2D  ZERO = new Vector2D();
	public static final Vector2D  ONE = new Vector2D(1);
	public static final Vector2D  E = new Vector2D(271828182845904512L, -17L);
	public static final Vector2D  LN10 = new Vector2D(2302585092994045684L, -18L);

	/**
	 * Static fields initialize in textual order, so these must stay below NAN, ZERO and ONE, which
	 * divide and multiply compare against.
	 */
	public static final Vector2D  HALF_PI = PI.divideLong(2);
	public static final Vector2D  QUARTER_PI = HALF_PI.divideLong(2);
	public static final Vector2D  PI_OVER_6 = HALF_PI.divideLong(3);
	public static final Vector2D  PI_OVER_12 = PI_OVER_6.divideLong(2);
	public static final Vector2D  TWO_PI = PI.multiplyLong(2);
	public static final Vector2D  FOUR_PI = PI.multiplyLong(4);
	public static final Vector2D  NEG_LN2 = new Vector2D(-6931471805599453094L, -19L);

	public long mantissa;
	public long exponent; //base 10
	/**
	 * Long.MAX_VALUE/100 leaves headroom for a mantissa to be scaled by 10 without overflow.
	 */
	private long overflowLimit = (Long.MAX_VALUE / 10) / 10;
	
	/**
	 * Contructor that initializes the values to zero
	 */
	public Vector2D()
	{
		exponent=0;
		mantissa=0;
	}
	
	/**
	 * Contructor that initializes the values to the given input with an exponent of zero
	 */
	public Vector2D(long v)
	{
		this.mantissa = v;
		exponent=0;
	}
	
	/**
	 * contructor that sets the mantissa and exponent
	 * @param m
	 * @param e
	 */
	public Vector2D(long m, long e)
	{
		this.mantissa = m;
		// Zero is always stored with exponent 0.
		if (mantissa == 0)
		{
			this.exponent=0;
		}
		else this.exponent = e;
	}	
	
	/**
	 * Copy constructor that creates a deep copy of the given Vector2D
	 */
	public Vector2D(Vector2D v2)
	{
		this.mantissa = v2.mantissa;
		if (mantissa == 0)
		{
			this.exponent=0;
		}
		else this.exponent = v2.exponent;
	}
	
	/**
	 * Returns the long value of the internal mantissa and exponenent if possible, otherwise it truncates the value
	 */
	public long toLong()
	{
		long e = exponent;
		long m = mantissa;
		
		// A negative exponent truncates toward zero; for example, 1234e-2 gives 12.
		while(e !=0)
		{
			if (e < 0 )
			{			
				m /= 10;
				e++;
			}
			else
			{
				m *= 10;
				e--;
			}
		}
		
		return m;
	}
	
	/**
	 * Returns whether this object has the NaN value associated with it
	 */
	public boolean isNaN()
	{
		return (mantissa == NAN.mantissa && exponent == NAN.exponent);
	}
	
	/**
	 * Converts a Vector2D to a string
	 */
	public String toString()
	{
		if (this.isNaN()) return "NaN";
		
		// This normalizes the object in place, so mantissa and exponent change while the value
		// stays the same.
		normalize();
		String v = new Long(mantissa).toString();
		int len = v.length();
		boolean neg = false;

		if (mantissa < 0)
		{
			neg = true;
			v = v.substring(1, len); // remove '-' sign	
			len--;
		}

		StringBuffer num = new StringBuffer();
		
		//if we have a negative exponent then we have a decimal point in our number
		if (this.exponent < 0)
		{
			// For example, 12345e-2 gives "123.45", and 5e-3 gives "0.005".
			int numDec = (int)Math.abs(this.exponent);
			
			//if the number of decimals is not exceeded by the length of our string print the number
			if (numDec < len)
			{
				num.append(v.substring(0, len-numDec));//print integer part
				num.append(".");
				num.append(v.substring(len-numDec));//print decimal part
			}
			//if the length of our string less than the number of digits after the decimal point prepend zeros
			else
			{
				num.append(v);
				for (int i=0; i<numDec - len; i++) num.insert(0, "0");
				
				num.insert(0, "0.");
			}
		}
		
		//otherwise we haven't so print out the line as is.
		else
		{
			//if the number contains more than 6 digits, print in scientific notation
			if ((len + this.exponent) > 6)
			{
				num.append(v.charAt(0));//we know we can't be zero, and the length is at least 1
				if (v.length() > 1)
				{
					num.append(".");
					num.append(v.substring(1));
				}
				else num.append(".0");//we always want to have a decimal
				
				num.append("E" + (len-1 + this.exponent));
			}
			else
			{		
				num.append(v);
				//append exponent zeros after the digits
				for (int i=0; i<this.exponent; i++) num.append("0");
			}
		}
		
		v = num.toString();
		num = null;
		
		if (neg) v = "-" + v;
		return v;
	}
	
	/**
	 * Adds a Vector2D to another
	 */
	public Vector2D add(Vector2D r)
	{
		//check for zeros
		if (r.approxEquals(ZERO)) return new Vector2D(this);
		
		long e1 = this.exponent;
		long e2 = r.exponent;
		long m1 = this.mantissa;
		long m2 = r.mantissa;
		
		//normalize the exponents to the same values
		while(e1 != e2)
		{
			if (e1 > e2)
			{
				//if we're not going to overflow, increase this mantissa, otherwise shrink the other one
				if (Math.abs(m1) < overflowLimit)
				{
					m1 *= 10;
					e1--;
				}
				else
				{
					m2 /= 10;
					e2++;
				}
			}
			else if (e1 < e2)
			{
				//if we're not going to overflow, increase the other mantissa, otherwise shrink this one
				if (Math.abs(m2) < overflowLimit)
				{
					m2 *= 10;
					e2--;
				}
				else
				{
					m1 /= 10;
					e1++;
				}
			}
		}

		// If the sum would overflow, both mantissas lose one digit. If it still overflows, the
		// result is NaN.
		if (m1 > 0 && m2 > (Long.MAX_VALUE - m1) || 
				m1 < 0 && m2 < (Long.MIN_VALUE - m1)) 
		{
			//adjust one position downwards
			m1 /= 10;
			e1++; 	
			m2 /= 10; 	
			e2++;
		}
		
		if (m1 > 0 && m2 > (Long.MAX_VALUE - m1))
		{
			//return an error value
			return new Vector2D(NAN);
		}			
		if (m1 < 0 && m2 < (Long.MIN_VALUE - m1))
		{//return an error value
			return new Vector2D(NAN);
		}			
			
		return new Vector2D(m1+m2, e1);
	}
	
	/**
	 * Subtracts a Vector2D from another
	 */
	public Vector2D subtract(Vector2D r)
	{	
		//check for zeros
		if (r.approxEquals(ZERO)) return new Vector2D(this.mantissa, this.exponent);		
		// Implemented as adding the negated right operand.
		return this.add(new Vector2D(-r.mantissa, r.exponent));
	}
	
	/**
	 * Multiplies a Vector2D by a "long"
	 */
	public Vector2D multiplyLong(long r)
	{
		return this.multiply(new Vector2D(r, 0));
	}	
	
	/**
	 * Multiplies one Vector2D with another
	 */
	public Vector2D multiply(Vector2D r)
	{		
		//check for zeros
		if (r.approxEquals(ZERO) || this.approxEquals(ZERO)) return new Vector2D(ZERO);
		

		//shortcut for multiplication by multiplicative identity		
		if (r.approxEquals(ONE)) return new Vector2D(this);//deep copy
		
		// shrink the larger mantissa until the product fits in a long. r is shrunk as a copy, and
		// this operand's own digits are put back below, so neither operand changes.
		r = new Vector2D(r);
		long m0 = mantissa, e0 = exponent;
		boolean m1neg = (mantissa < 0);
		// Signs are restored at the end.
		if (m1neg) mantissa = -mantissa;
		
		boolean m2neg = (r.mantissa < 0);
		if (m2neg) r.mantissa = -r.mantissa;
		
		while(true)
		{
			if (r.mantissa > mantissa)
			{
				// True when mantissa * r.mantissa would exceed Long.MAX_VALUE.
				if ((Long.MAX_VALUE / mantissa) < r.mantissa)
				{
					r.mantissa /= 10;
					r.exponent++;
				}
				else break;
			}
			else
			{
				if ((Long.MAX_VALUE / r.mantissa) < mantissa)
				{
					mantissa /= 10;
					exponent++;
				}
				else break;
			}
		}
		
		if (m1neg) mantissa = -mantissa;
		if (m2neg) r.mantissa = -r.mantissa;
		
		long newE = this.exponent + r.exponent;
		long newM = this.mantissa * r.mantissa;
		mantissa = m0;
		exponent = e0;
		
		return new Vector2D(newM, newE);
	}	
	
	/**
	 * Divides a Vector2D by a scalar
	 */
	public Vector2D divideLong(long r)
	{
		return this.divide(new Vector2D(r, 0));
	}	
	
	/**
	 * Divides one Vector2D by another
	 */
	public Vector2D divide(Vector2D r)
	{
		//shortcut for division by multiplicative identity		
		if (r.approxEquals(ONE)) return new Vector2D(this);//deep copy

		long e1 = this.exponent;
		long e2 = r.exponent;
		
		
		long den = r.mantissa;
		if (den == 0)
		{
			return new Vector2D(NAN);
		}
		long num = this.mantissa;
		if (num == 0) return new Vector2D(ZERO);

		// long division, one decimal digit per pass, until there is no remainder or the quotient is full
		long i = 0;
		long iTen;

		// For example, 1/4: the first pass gives quotient 0 and remainder 1, scaled to 10 with
		// e1=-1. The next pass gives 2 with remainder 2, scaled to 20 with e1=-2. The last gives
		// 25 with remainder 0, so the result is 25e-2.
		while (true)
		{
			iTen = i + num / den;
			num = num % den;

			// Stops on a zero remainder or when one more digit would overflow, so 1/3 yields about
			// 18 digits.
			if (num == 0 || Math.abs(iTen) > Long.MAX_VALUE / 10) break;

			// When the remainder cannot be scaled, the divisor is shrunk instead; raising e2 gives
			// the same shift in the quotient.
			if (Math.abs(num) > Long.MAX_VALUE / 10)
			{
				den = den / 10;
				e2++;
			}
			else
			{
				num = num * 10;
				e1--;
			}
			i = iTen * 10L;
		}	

		Vector2D v = new Vector2D(iTen, e1 - e2);
		v.normalize();
		return v;
	}
	
	/**
	 * Strips trailing zeros from the mantissa, raising the exponent accordingly.
	 */
	public void normalize()
	{
		if (mantissa == 0) return;
		// For example, 1200e0 becomes 12e2.
		while (mantissa % 10 == 0)
		{
			mantissa /= 10;
			exponent++;
		}
	}	
	
	/**
	 * Returns true if this value is greater than the other
	 */
	public boolean greaterThan(Vector2D r)
	{
		long e1 = this.exponent;
		long e2 = r.exponent;
		long m1 = this.mantissa;
		long m2 = r.mantissa;
		
		//normalize the exponents
		while(e1 != e2)
		{
			if (e1 > e2)
			{
				if (Math.abs(m1) < overflowLimit)
				{
					m1 *= 10;
					e1--;
				}
				else
				{
					m2 /= 10;
					e2++;
				}
			}
			else if (e1 < e2)
			{
				if (Math.abs(m2) < overflowLimit)
				{
					m2 *= 10;
					e2--;
				}
				else
				{
					m1 /= 10;
					e1++;
				}
			}
		}
		
		return (m1 > m2);
	}
	
	/**
	 * Returns true if this value is less than the other
	 */
	public boolean lessThan(Vector2D r)
	{
		long e1 = this.exponent;
		long e2 = r.exponent;
		long m1 = this.mantissa;
		long m2 = r.mantissa;
		
		//normalize the exponents
		while(e1 != e2)
		{
			if (e1 > e2)
			{
				if (Math.abs(m1) < overflowLimit)
				{
					m1 *= 10;
					e1--;
				}
				else
				{
					m2 /= 10;
					e2++;
				}
			}
			else if (e1 < e2)
			{
				if (Math.abs(m2) < overflowLimit)
				{
					m2 *= 10;
					e2--;
				}
				else
				{
					m1 /= 10;
					e1++;
				}
			}
		}
		
		return (m1 < m2);
	}
	
	/**
	 * Returns whether this object is approximately equivilant to the given object.  This function adds leniency that is needed if the mantissa overflowed 
	 */
	public boolean approxEquals(Vector2D r)
	{		
		long e1 = this.exponent;
		long e2 = r.exponent;
		long m1 = this.mantissa;
		long m2 = r.mantissa;
		
		// The exact match is checked first. The later alignment may drop digits, which is the
		// leniency this method allows.
		if ((m1 == 0 && m2 == 0) || (m1 == m2 && e1 == e2)) return true;
		
		long diff = e1 - e2;
		//exponents more than 20 apart are treated as unequal
		if (diff < -20 || diff > 20) return false;
		
		
		//normalize the exponents
		while(e1 != e2)
		{
			if (e1 > e2)
			{
				if (Math.abs(m1) < overflowLimit)
				{
					m1 *= 10;
					e1--;
				}
				else
				{
					m2 /= 10;
					e2++;
				}
			}
			else if (e1 < e2)
			{
				if (Math.abs(m2) < overflowLimit)
				{
					m2 *= 10;
					e2--;
				}
				else
				{
					m1 /= 10;
					e1++;
				}
			}
		}
		
		
		
		return (m1 == m2);
	}
	
	/**
	 * Returns a negated version of this Vector2D
	 */
	public Vector2D negate()
	{
		return new Vector2D(-mantissa, exponent);
	}
	
	
	/**
	 * Calculates the sine of a Vector2D
	 */
	 public static Vector2D sin(Vector2D v)
	{					
				// bring the angle into [-PI, PI]
				while ( v.greaterThan(PI))
				{
					v = v.subtract(TWO_PI);
				}
				while ( v.lessThan((new Vector2D(PI)).negate()))
				{
					v = v.add(TWO_PI);
				}
				
				// taylor series
				Vector2D v3 = v.multiply(v.multiply(v));
				Vector2D v3div6 = v3.divideLong(6);

				Vector2D v5 = v.multiply(v.multiply(v3));
				Vector2D v5div120 = v5.divideLong(120);

				Vector2D v7 = v.multiply(v.multiply(v5));
				Vector2D v7div5040 = v7.divideLong(5040);

				Vector2D v9 = v.multiply(v.multiply(v7));
				Vector2D v9div362880 = v9.divideLong(362880);

				Vector2D v11div39916800 = v.multiply(v.multiply(v9)).divideLong(39916800);

				Vector2D r = v.subtract(v3div6).add(v5div120).subtract(v7div5040).add(v9div362880).subtract(v11div39916800);
				
				// Results beyond ±0.999999 snap to ±1, and those strictly between -0.0005 and
				// 0.0005 snap to 0.
				if (r.lessThan(new Vector2D(-999999, -6))) return new Vector2D(-1);
				if (r.greaterThan(new Vector2D(999999, -6))) return new Vector2D(1);
				if (r.greaterThan(new Vector2D(-5, -4)) && r.lessThan(new Vector2D(5, -4))) return new Vector2D(ZERO);
								
				return r;
	}
	
	/**
	 * Calculates the cosine of a Vector2D
	 */
	 public static Vector2D cos(Vector2D v)
	{					
				// bring the angle into [-PI, PI]
				while ( v.greaterThan(PI))
				{
					v = v.subtract(TWO_PI);
				}
				while ( v.lessThan((new Vector2D(PI)).negate()))
				{
					v = v.add(TWO_PI);
				}			
				
				// taylor series	
				// 1 - v^2/2! + v^4/4! - v^6/6! + v^8/8! - v^10/10!
				
				Vector2D v2 = v.multiply(v);
				Vector2D v2div2 = v2.divideLong(2);

				Vector2D v4 = v2.multiply(v2);
				Vector2D v4div24 = v4.divideLong(24);
				
				Vector2D v6 = v2.multiply(v4);
				Vector2D v6div720 = v6.divideLong(720);

				Vector2D v8 = v4.multiply(v4);
				Vector2D v8div40320 = v8.divideLong(40320);

				Vector2D v10 = v8.multiply(v2);
				Vector2D v10div3628800 = v10.divideLong(3628800);

				Vector2D r = ONE.subtract(v2div2).add(v4div24).subtract(v6div720).add(v8div40320).subtract(v10div3628800);
				
				if (r.lessThan(new Vector2D(-999999, -6))) return new Vector2D(-1);
				if (r.greaterThan(new Vector2D(999999, -6))) return new Vector2D(1);
				if (r.greaterThan(new Vector2D(-5, -4)) && r.lessThan(new Vector2D(5, -4)))
				{
					return new Vector2D(ZERO);					
				}
				else
				{
					return r;
				}
	}

	
	
	/**
	 * Computes degrees*PI/180, so 180 yields PI.
	 */
	public static Vector2D toRadians(Vector2D degrees)
	{	
		return degrees.multiply(PI).divideLong(180);
	}

}//end class

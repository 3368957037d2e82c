/**
 * Projectile moving on a parabolic path from its origin,
 * launched with an angle and a power.
 */
public class Projectile
{
    /**
     * The origin and aim come from the setters. launch turns angle and power into velocities, and
     * update writes x and y from those.
     */
    public int 
        x, y,
        originX, originY,
        velocityX, velocityY,
        power, time, angle;
    
    public final void setOrigin (int originX, int originY)
    {
        this.originX = originX;
        this.originY = originY;
    }

        public final void setAim (int angle, int power)
    {
        this.angle = angle;
        this.power = power;
    }

        public final void setTime (int time)
    {
        this.time = time;
    }

    public final int getX()
    {
        return x;
    }

    public final int getY()
    {
        return y;
    }

    /**
     * Computes the position for the current tick and then advances time, so the first call after
     * setTime(0) yields the origin. Only y is scaled by >>3 and gains time squared as gravity:
     * velocityY=-40, time=10 gives (-400+100)>>3 = -38 (arithmetic shift rounds down), so y =
     * originY-38.
     */
    public void update()
    {
        x = originX + velocityX*time;
        y = originY + ((velocityY*time + (time*time))>>3);
        time++;
    }
        
    /**
     * Needs setAim first. Angle goes through Vector2D to cos and sin, each scaled by power. y is
     * negated so a positive sine gives a negative, upward, screen velocity.
     */
    public final void launch()
    {
        Vector2D
            radians = Vector2D.toRadians(new Vector2D(angle)),
            vX = Vector2D.cos(radians),
            vY = Vector2D.sin(radians);
        velocityX = (int)(vX.multiplyLong(power).toLong());
        velocityY = -(int)(vY.multiplyLong(power).toLong());
        radians = null;
        vX = null;
        vY = null;
    }
}

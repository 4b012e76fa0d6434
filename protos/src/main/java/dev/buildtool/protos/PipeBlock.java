/*
 * Models a pipe piece whose six boolean state properties record which neighbouring sides it joins,
 * all false in the default state. Its detailed shape starts as a centre cube and merges in one arm
 * per true side, while method_9549 returns only the centre cube whatever the state. Subclasses
 * must implement method_9559 and checkConnection.
 */
package dev.buildtool.protos;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A default pipe-like block
 */
public abstract class PipeBlock extends DefaultBlock {

    /**
     * Shapes are in block units from 0 to 1: the centre cube spans 0.25 to 0.75 on every axis and
     * each arm stretches it to one face, UPSHAPE reaching y = 1, DOWNSHAPE y = 0, and so on.
     */
    public class_265 UPSHAPE = class_259.method_1081(0.25, 0.25, 0.25, 0.75, 1, 0.75);
    public class_265 WESTSHAPE = class_259.method_1081(0, 0.25, 0.25, 0.75, 0.75, 0.75);
    public class_265 EASTSHAPE = class_259.method_1081(0.25, 0.25, 0.25, 1, 0.75, 0.75);
    public class_265 SOUTHSHAPE = class_259.method_1081(0.25, 0.25, 0.25, 0.75, 0.75, 1);
    public class_265 NORTHSHAPE = class_259.method_1081(0.25, 0.25, 0, 0.75, 0.75, 0.75);
    public class_265 DOWNSHAPE = class_259.method_1081(0.25, 0, 0.25, 0.75, 0.75, 0.75);
    public class_265 ALONE = class_259.method_1081(0.25, 0.25, 0.25, 0.75, 0.75, 0.75);
    protected static final class_2746 UP = class_2741.field_12519;
    protected static final class_2746 DOWN = class_2741.field_12546;
    protected static final class_2746 WEST = class_2741.field_12527;
    protected static final class_2746 EAST = class_2741.field_12487;
    protected static final class_2746 SOUTH = class_2741.field_12540;
    protected static final class_2746 NORTH = class_2741.field_12489;


    /**
     * The Constructor defining the Properties of the block
     * @param settings Some properties
     */
    public PipeBlock(class_4970.class_2251 settings) {
        super(settings);
        // Runs after super has built the state set from method_9515; setting a property that was
        // not registered there would fail, so these six must match the ones added below.
        this.method_9590(field_10647
                .method_11664()
                .method_11657(UP, false)
                .method_11657(DOWN, false)
                .method_11657(WEST, false)
                .method_11657(EAST, false)
                .method_11657(SOUTH, false)
                .method_11657(NORTH, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {

        builder.method_11667(UP, DOWN, WEST, EAST, SOUTH, NORTH);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Ignores the state, so this shape never grows with connections.
        return ALONE;
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockView, class_2338 blockPos, class_3726 entityContext) {
        // Starting from ALONE keeps the centre present even when no side is connected.
        class_265 returning = ALONE;

        boolean connectedUP = blockState.method_11654(UP);
        boolean connectedDOWN = blockState.method_11654(DOWN);
        boolean connectedEAST = blockState.method_11654(EAST);
        boolean connectedWEST = blockState.method_11654(WEST);
        boolean connectedSOUTH = blockState.method_11654(SOUTH);
        boolean connectedNORTH = blockState.method_11654(NORTH);

        // Example: with UP and EAST true the result is the centre cube with arms reaching y = 1
        // and x = 1.
        if (connectedUP) {
            returning = class_259.method_1084(returning, UPSHAPE);
        }
        if (connectedDOWN) {
            returning = class_259.method_1084(returning, DOWNSHAPE);
        }
        if (connectedEAST) {
            returning = class_259.method_1084(returning, EASTSHAPE);
        }
        if (connectedWEST) {
            returning = class_259.method_1084(returning, WESTSHAPE);
        }
        if (connectedSOUTH) {
            returning = class_259.method_1084(returning, SOUTHSHAPE);
        }
        if (connectedNORTH) {
            returning = class_259.method_1084(returning, NORTHSHAPE);
        }

        return returning;
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 worldIn, class_2338 pos, class_10 type) {
        // Returns true for every state, position and type.
        return true;
    }

    /**
     * Left abstract, so each concrete subclass must return the resulting state itself.
     */
    public abstract class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 worldIn, class_2338 currentPos, class_2338 facingPos);


    /**
     * Checks if there is a connection
     *
     * @param level The {@link net.minecraft.class_1936}
     * @param currentPos The {@link net.minecraft.class_2338}
     * @param face The face that is checked
     * @return whether it should connect from the face
     */
    protected abstract boolean checkConnection(class_1936 level, class_2338 currentPos, class_2350 face);

}

/*
 * Abstract type that adds no members of its own to MotionBase.
 */
package app.motion;

import base.MotionBase;

public abstract class AttributeBase extends MotionBase {
}

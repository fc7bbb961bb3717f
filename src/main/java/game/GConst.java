/*
 * Holds one compile-time flag that switches stencil use.
 */
package game;

public class GConst{
	public static final boolean EnableStencil = true;//使用模板，影响模型跟某些效果。如果卡，可以取消，
}

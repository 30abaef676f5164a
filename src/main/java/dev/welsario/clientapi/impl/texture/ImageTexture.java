/*
 * Turns a BufferedImage into an OpenGL texture, with the factory `of` choosing one of three upload
 * strategies from the pixel count and the ModelBakery.OPTIMIZATION flag. The outer class uploads
 * synchronously through ImageData. AsyncImageTexture can allocate storage at once, compute pixels
 * on a worker, and upload later on the main thread. DirectImageTexture copies pixels into a direct
 * IntBuffer when it is built, so loading only issues GL calls. Each loadTexture returns early once
 * glTextureId is no longer -1, so a texture's pixels are sent to GL at most once.
 */
package dev.welsario.clientapi.impl.texture;

import dev.welsario.feder.ImageUtil;

import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.cristalix.image.ImageData;

import unnamed.ErrorHandlers;

import static org.lwjgl.opengl.GL11.GL_TEXTURE_2D;
import static org.lwjgl.opengl.GL12.GL_BGRA;
import static org.lwjgl.opengl.GL12.GL_UNSIGNED_INT_8_8_8_8_REV;

public final class ImageTexture extends AbstractTexture {

	private final ImageData imageData;
	private final boolean blur;
	private final boolean clamp;

	/**
	 * Private, so instances come only from `of`; the ImageData wraps the image for the upload in
	 * loadTexture.
	 */
	private ImageTexture(BufferedImage image, boolean blur, boolean clamp) {
		this.imageData = new ImageData(image);
		this.blur = blur;
		this.clamp = clamp;
	}

	@ErrorHandlers
	@Override
	public void loadTexture(IResourceManager resourceManager) {
		// Already uploaded
		if (this.glTextureId != -1) {
			return;
		}
		int id = getGlTextureId();
		// Allocates the storage and uploads every pixel in one blocking call, with the blur and
		// clamp filtering applied.
		TextureUtil.uploadTextureImageAllocate(id, imageData, blur, clamp);
	}

	@ErrorHandlers
	private static class AsyncImageTexture extends AbstractTexture {

		private final ImageData imageData;
		private final boolean blur;
		private final boolean clamp;

		private AsyncImageTexture(BufferedImage image, boolean blur, boolean clamp) {
			this.imageData = new ImageData(image);
			this.blur = blur;
			this.clamp = clamp;
		}

		@Override
		public void loadTexture(IResourceManager resourceManager) {
			if (this.glTextureId != -1) {
				return;
			}
			int id = getGlTextureId();
			ImageData imageData = this.imageData;
			BufferedImage image = imageData.image;
			int w = image.getWidth();
			int h = image.getHeight();
			if (ModelBakery.OPTIMIZATION && !imageData.hasPixels()) {
				// Allocate now, compute pixels off-thread, then upload on the main thread
				TextureUtil.allocateTexture(id, w, h);
				// Storage already exists, so the texture can be bound before its pixels arrive;
				// the pixel work runs on MCUtil's executor and only the GL upload is posted back
				// to Minecraft's thread, since GL calls need the thread that owns the context.
				MCUtil.execute(() -> {
					imageData.computePixels();
					Minecraft.getMinecraft().execute(() -> {
						TextureUtil.uploadTextureImageSub(id, imageData, 0, 0, blur, clamp);
					});
				});
			} else {
				// Taken when optimization is off or the pixels are already computed, so there is
				// nothing to defer.
				TextureUtil.uploadTextureImageAllocate(id, imageData, blur, clamp);
			}
		}
	}

	@ErrorHandlers
	private static class DirectImageTexture extends AbstractTexture {

		private final IntBuffer buffer;
		private final boolean blur;
		private final boolean clamp;
		private final int width;
		private final int height;

		private DirectImageTexture(BufferedImage image, boolean blur, boolean clamp) {
			width = image.getWidth();
			height = image.getHeight();
			// One int per pixel, e.g. a 200x200 image needs 40000 ints.
			buffer = GLAllocation.createDirectIntBuffer(width * height);
			int[] intArray = ImageUtil.readImagePixels(image);
			// put leaves the position at the end, so it is reset to 0 with the limit at the pixel
			// count, making GL read the whole buffer from the start.
			buffer.put(intArray)
					.position(0)
					.limit(intArray.length);
			this.blur = blur;
			this.clamp = clamp;
		}

		@Override
		public void loadTexture(IResourceManager resourceManager) {
			if (this.glTextureId != -1) {
				return;
			}
			int id = getGlTextureId();
			TextureUtil.allocateTexture(id, width, height);
			// The sub-image call below writes into whichever texture is bound, so binding and
			// setting filters must come first.
			TextureUtil.bindTexture(id);
			TextureUtil.setTextureBlurred(blur);
			TextureUtil.setTextureClamped(clamp);
			// The BGRA format with the reversed 8_8_8_8 type reads each int as one packed ARGB
			// pixel.
			GlStateManager.glTexSubImage2D(GL_TEXTURE_2D, 0, 0, 0, width, height, GL_BGRA, GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
		}
	}

	@ErrorHandlers
	public static AbstractTexture of(BufferedImage image, boolean blur, boolean clamp) {
		int size = image.getWidth() * image.getHeight();
		// Traces: 20x20 is 400, below 1024, so synchronous; 100x100 is 10000, not above 16384, so
		// async; 200x200 is 40000, so direct; 1024x1024 is 1048576, not below the limit, so async
		// again.
		if (ModelBakery.OPTIMIZATION && size >= 1024) {
			if (size > (128 * 128) && size < (1024 * 1024)) {
				return new DirectImageTexture(image, blur, clamp);
			}
			return new AsyncImageTexture(image, blur, clamp);
		}
		return new ImageTexture(image, blur, clamp);
	}
}

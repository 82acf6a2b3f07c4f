package com.fenmerix.yigouapp.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 二维码生成：按QR码标准（字节模式、L级纠错、掩码0）编码文字，画到ImageView上
 */
public class QrCodeUtil {

	// L级纠错：各版本每块纠错码字数、块数
	private static final int[] ECC_PER_BLOCK = { -1, 7, 10, 15, 20, 26, 18, 20, 24, 30, 18, 20, 24, 26, 30, 22, 24, 28,
			30, 28, 28, 28, 28, 30, 30, 26, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30 };
	private static final int[] NUM_BLOCKS = { -1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 4, 4, 4, 4, 4, 6, 6, 6, 6, 7, 8, 8, 9, 9,
			10, 12, 12, 12, 13, 14, 15, 16, 17, 18, 19, 19, 20, 21, 22, 24, 25 };

	/**
	 * 生成二维码图片并显示
	 * 
	 * @param width
	 *            图片边长（像素）
	 * @param text
	 *            二维码内容
	 * @param imageView
	 *            显示二维码的控件
	 */
	public static void createQrCode(int width, String text, ImageView imageView) {
		boolean[][] modules = encode(text);
		int size = modules.length;
		int total = size + 8;// 四周各留4格空白
		int scale = Math.max(1, width / total);
		int pixels = total * scale;
		int[] colors = new int[pixels * pixels];
		for (int y = 0; y < pixels; y++) {
			for (int x = 0; x < pixels; x++) {
				int mx = x / scale - 4;
				int my = y / scale - 4;
				boolean dark = mx >= 0 && my >= 0 && mx < size && my < size && modules[my][mx];
				colors[y * pixels + x] = dark ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(pixels, pixels, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(colors, 0, pixels, 0, 0, pixels, pixels);
		imageView.setImageBitmap(bitmap);
	}

	/**
	 * 把文字编码为二维码模块（true为黑）
	 */
	static boolean[][] encode(String text) {
		byte[] bytes;
		try {
			bytes = text.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
		int version;
		int capacityBits = 0;
		for (version = 1;; version++) {
			if (version > 40) {
				throw new IllegalArgumentException("二维码内容过长");
			}
			capacityBits = dataCodewords(version) * 8;
			int usedBits = 4 + (version <= 9 ? 8 : 16) + bytes.length * 8;
			if (usedBits <= capacityBits) {
				break;
			}
		}
		// 数据位：模式、长度、内容、结束符、补齐
		BitBuffer bb = new BitBuffer();
		bb.append(4, 4);
		bb.append(bytes.length, version <= 9 ? 8 : 16);
		for (byte b : bytes) {
			bb.append(b & 0xFF, 8);
		}
		bb.append(0, Math.min(4, capacityBits - bb.length));
		bb.append(0, (8 - bb.length % 8) % 8);
		for (int pad = 0xEC; bb.length < capacityBits; pad ^= 0xEC ^ 0x11) {
			bb.append(pad, 8);
		}
		byte[] data = new byte[bb.length / 8];
		for (int i = 0; i < bb.length; i++) {
			if (bb.bits[i]) {
				data[i >>> 3] |= 1 << (7 - (i & 7));
			}
		}
		byte[] codewords = addEccAndInterleave(data, version);

		int size = version * 4 + 17;
		boolean[][] modules = new boolean[size][size];
		boolean[][] function = new boolean[size][size];
		drawFunctionPatterns(modules, function, version);
		drawCodewords(modules, function, codewords);
		// 掩码0：(x + y) % 2 == 0 的数据模块取反
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				if (!function[y][x] && (x + y) % 2 == 0) {
					modules[y][x] = !modules[y][x];
				}
			}
		}
		drawFormatBits(modules, function, 0);
		return modules;
	}

	private static int rawDataModules(int ver) {
		int result = (16 * ver + 128) * ver + 64;
		if (ver >= 2) {
			int numAlign = ver / 7 + 2;
			result -= (25 * numAlign - 10) * numAlign - 55;
			if (ver >= 7) {
				result -= 36;
			}
		}
		return result;
	}

	private static int dataCodewords(int ver) {
		return rawDataModules(ver) / 8 - ECC_PER_BLOCK[ver] * NUM_BLOCKS[ver];
	}

	private static byte[] addEccAndInterleave(byte[] data, int ver) {
		int numBlocks = NUM_BLOCKS[ver];
		int blockEccLen = ECC_PER_BLOCK[ver];
		int rawCodewords = rawDataModules(ver) / 8;
		int numShortBlocks = numBlocks - rawCodewords % numBlocks;
		int shortBlockLen = rawCodewords / numBlocks;
		byte[][] blocks = new byte[numBlocks][];
		byte[] divisor = rsDivisor(blockEccLen);
		for (int i = 0, k = 0; i < numBlocks; i++) {
			byte[] dat = Arrays.copyOfRange(data, k, k + shortBlockLen - blockEccLen + (i < numShortBlocks ? 0 : 1));
			k += dat.length;
			byte[] block = Arrays.copyOf(dat, shortBlockLen + 1);
			byte[] ecc = rsRemainder(dat, divisor);
			System.arraycopy(ecc, 0, block, block.length - blockEccLen, ecc.length);
			blocks[i] = block;
		}
		byte[] result = new byte[rawCodewords];
		for (int i = 0, k = 0; i < blocks[0].length; i++) {
			for (int j = 0; j < blocks.length; j++) {
				if (i != shortBlockLen - blockEccLen || j >= numShortBlocks) {
					result[k] = blocks[j][i];
					k++;
				}
			}
		}
		return result;
	}

	private static byte[] rsDivisor(int degree) {
		byte[] result = new byte[degree];
		result[degree - 1] = 1;
		int root = 1;
		for (int i = 0; i < degree; i++) {
			for (int j = 0; j < result.length; j++) {
				result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
				if (j + 1 < result.length) {
					result[j] ^= result[j + 1];
				}
			}
			root = gfMultiply(root, 0x02);
		}
		return result;
	}

	private static byte[] rsRemainder(byte[] data, byte[] divisor) {
		byte[] result = new byte[divisor.length];
		for (byte b : data) {
			int factor = (b ^ result[0]) & 0xFF;
			System.arraycopy(result, 1, result, 0, result.length - 1);
			result[result.length - 1] = 0;
			for (int i = 0; i < result.length; i++) {
				result[i] ^= gfMultiply(divisor[i] & 0xFF, factor);
			}
		}
		return result;
	}

	private static int gfMultiply(int x, int y) {
		int z = 0;
		for (int i = 7; i >= 0; i--) {
			z = (z << 1) ^ ((z >>> 7) * 0x11D);
			z ^= ((y >>> i) & 1) * x;
		}
		return z;
	}

	private static void set(boolean[][] modules, boolean[][] function, int x, int y, boolean dark) {
		modules[y][x] = dark;
		function[y][x] = true;
	}

	private static void drawFunctionPatterns(boolean[][] modules, boolean[][] function, int ver) {
		int size = modules.length;
		// 定时图形
		for (int i = 0; i < size; i++) {
			set(modules, function, 6, i, i % 2 == 0);
			set(modules, function, i, 6, i % 2 == 0);
		}
		// 三个定位图形（含分隔符）
		int[][] corners = { { 3, 3 }, { size - 4, 3 }, { 3, size - 4 } };
		for (int[] c : corners) {
			for (int dy = -4; dy <= 4; dy++) {
				for (int dx = -4; dx <= 4; dx++) {
					int x = c[0] + dx;
					int y = c[1] + dy;
					if (x >= 0 && x < size && y >= 0 && y < size) {
						int dist = Math.max(Math.abs(dx), Math.abs(dy));
						set(modules, function, x, y, dist != 2 && dist != 4);
					}
				}
			}
		}
		// 校正图形
		int[] align = alignmentPositions(ver);
		int n = align.length;
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				if ((i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0)) {
					continue;
				}
				for (int dy = -2; dy <= 2; dy++) {
					for (int dx = -2; dx <= 2; dx++) {
						set(modules, function, align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
					}
				}
			}
		}
		// 预留格式信息
		drawFormatBits(modules, function, 0);
		// 版本信息
		if (ver >= 7) {
			int rem = ver;
			for (int i = 0; i < 12; i++) {
				rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
			}
			int bits = ver << 12 | rem;
			for (int i = 0; i < 18; i++) {
				boolean bit = ((bits >>> i) & 1) != 0;
				int a = size - 11 + i % 3;
				int b = i / 3;
				set(modules, function, a, b, bit);
				set(modules, function, b, a, bit);
			}
		}
	}

	private static int[] alignmentPositions(int ver) {
		if (ver == 1) {
			return new int[0];
		}
		int numAlign = ver / 7 + 2;
		int step = (ver == 32) ? 26 : (ver * 4 + numAlign * 2 + 1) / (numAlign * 2 - 2) * 2;
		int[] result = new int[numAlign];
		result[0] = 6;
		for (int i = result.length - 1, pos = ver * 4 + 10; i >= 1; i--, pos -= step) {
			result[i] = pos;
		}
		return result;
	}

	private static void drawFormatBits(boolean[][] modules, boolean[][] function, int mask) {
		int size = modules.length;
		int data = 1 << 3 | mask;// L级纠错为01
		int rem = data;
		for (int i = 0; i < 10; i++) {
			rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
		}
		int bits = (data << 10 | rem) ^ 0x5412;
		for (int i = 0; i <= 5; i++) {
			set(modules, function, 8, i, bit(bits, i));
		}
		set(modules, function, 8, 7, bit(bits, 6));
		set(modules, function, 8, 8, bit(bits, 7));
		set(modules, function, 7, 8, bit(bits, 8));
		for (int i = 9; i < 15; i++) {
			set(modules, function, 14 - i, 8, bit(bits, i));
		}
		for (int i = 0; i < 8; i++) {
			set(modules, function, size - 1 - i, 8, bit(bits, i));
		}
		for (int i = 8; i < 15; i++) {
			set(modules, function, 8, size - 15 + i, bit(bits, i));
		}
		set(modules, function, 8, size - 8, true);
	}

	private static boolean bit(int x, int i) {
		return ((x >>> i) & 1) != 0;
	}

	private static void drawCodewords(boolean[][] modules, boolean[][] function, byte[] data) {
		int size = modules.length;
		int i = 0;
		for (int right = size - 1; right >= 1; right -= 2) {
			if (right == 6) {
				right = 5;
			}
			for (int vert = 0; vert < size; vert++) {
				for (int j = 0; j < 2; j++) {
					int x = right - j;
					boolean upward = ((right + 1) & 2) == 0;
					int y = upward ? size - 1 - vert : vert;
					if (!function[y][x] && i < data.length * 8) {
						modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
						i++;
					}
				}
			}
		}
	}

	/**
	 * 按位追加的缓冲
	 */
	static class BitBuffer {
		boolean[] bits = new boolean[64];
		int length = 0;

		void append(int value, int count) {
			for (int i = count - 1; i >= 0; i--) {
				if (length == bits.length) {
					bits = Arrays.copyOf(bits, bits.length * 2);
				}
				bits[length++] = ((value >>> i) & 1) != 0;
			}
		}
	}
}

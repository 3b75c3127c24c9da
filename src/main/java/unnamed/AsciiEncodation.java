package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class AsciiEncodation extends BaseEncoder {

   @Override
   public void encode(unnamed.EncoderContext context) {
      StringBuilder buffer = new StringBuilder();

      char currentChar;
      while(context.hasMoreCharacters()) {
         currentChar =  context.getCurrentChar();
         context.pos++;
         this.encodeChar(currentChar, buffer);

         if(buffer.length() % 3 == 0) {
            BaseEncoder.writeNextTriplet(context, buffer);
            int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, this.getCodewordsPerTriple());
            // hand over when the look-ahead prefers another encodation
            if(newMode != this.getCodewordsPerTriple()) {
               context.signalEncoderChange(0);
               break;
            }
         }
      }

      finish(context, buffer);
   }

   @Override
   public int  encodeChar(char c, StringBuilder sb) {
      if(c == 13) {
         sb.append('\u0000');
      } else if(c == 42) {
         sb.append('\u0001');
      } else if(c == 62) {
         sb.append('\u0002');
      } else if(c == 32) {
         sb.append('\u0003');
      } else if(c >= 48 && c <= 57) {
         sb.append((char)(c - 48 + 4));
      } else if(c >= 65 && c <= 90) {
         sb.append((char)(c - 65 + 14));
      } else {
         HighLevelEncoder.illegalCharacter(c);
      }

      return 1;
   }

   @Override
   public int getCodewordsPerTriple() {
      return 3;
   }



   @Override
   public void finish(EncoderContext context, StringBuilder buffer) {
      context.updateSymbolInfo();
      int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
      int count = buffer.length();
      context.pos -= count;
      if(context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
         context.writeCodeword('þ');
      }

      if(context.getNewEncoding() < 0) {
         context.signalEncoderChange(0);
      }

   }
}

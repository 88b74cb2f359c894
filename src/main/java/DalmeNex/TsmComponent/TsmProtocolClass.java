package DalmeNex.TsmComponent;

public class TsmProtocolClass extends TsmClass
{
	// No additional behaviour
}
